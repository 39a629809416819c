/*
 * Paints vertices in the held collection green and all others red. The collection is checked at
 * each paint call rather than copied, so later changes to it show on the next repaint.
 */
package view;

import java.awt.Color;
import java.awt.Paint;
import java.util.Collection;

import org.apache.commons.collections15.Transformer;

public class VertexPaintTransformer<V> implements Transformer<V, Paint>{
	Collection<V> cluster;

	public VertexPaintTransformer(Collection<V> cluster) {
		this.cluster = cluster;
	}
	
	
	public Paint transform(V node) {
		if (cluster.contains(node)){
			return Color.GREEN;
		}	
		
		return Color.RED;
	}
	

}
