/*
 * Labels each vertex with its toString text.
 */
package view;

import org.apache.commons.collections15.Transformer;

public class VertexLabelTransformer<V> implements Transformer<V, String>{
	
	public String transform(V vertex) {
		return vertex.toString();
	}

}
