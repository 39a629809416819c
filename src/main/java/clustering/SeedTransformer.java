/*
 * Gives PageRank priors: weight 1 for the seed and 0 for every other vertex.
 */
package clustering;

import org.apache.commons.collections15.Transformer;

public class SeedTransformer<V> implements Transformer<V, Double>{
	private V seed;
	
	public SeedTransformer(V vertexSeed){
		this.seed = vertexSeed;
	}
	
	public Double transform(V vertex) {
		// The seed must be non-null because equals is called on it.
		if (seed.equals(vertex))
			return 1.0;
		return 0.0;
	}

}
