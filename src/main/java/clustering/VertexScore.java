/*
 * Holds one vertex with its score; both fields are set once in the constructor and only read
 * afterwards.
 */
package clustering;

/**
 * A vertex with its score.
 */
public class VertexScore<V> {
	private V vertex;
	private Double score;

	public VertexScore(V vertex, Double score){
		this.vertex = vertex;
		this.score = score;
	}

	public V getVertex() {
		return vertex;
	}

	public Double getScore() {
		return score;
	}

}
