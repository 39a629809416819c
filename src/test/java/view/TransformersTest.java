/*
 * Checks the vertex paint and label transformers that the viewer uses.
 */
package view;

import static org.junit.Assert.*;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TransformersTest {

	@Test
	public void paintsClusterGreenAndOthersRed() {
		List<String> cluster = new ArrayList<String>();
		VertexPaintTransformer<String> paint = new VertexPaintTransformer<String>(cluster);
		assertEquals(Color.RED, paint.transform("a"));
		// The transformer is expected to see a vertex that was added to the list after the
		// transformer was built.
		cluster.add("a");
		assertEquals(new Color(0, 255, 0), paint.transform("a"));
	}

	@Test
	public void labelsVertexWithItsText() {
		assertEquals("42", new VertexLabelTransformer<Integer>().transform(42));
	}

}
