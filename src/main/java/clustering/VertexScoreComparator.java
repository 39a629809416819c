package clustering;

import java.util.Comparator;

/**
 * Orders vertex scores from highest to lowest.
 */
public class VertexScoreComparator implements Comparator<VertexScore<?>>{

	public int compare(VertexScore<?> first, VertexScore<?> second) {
		// Arguments are swapped so higher scores come first; NaN sorts first.
		return second.getScore().compareTo(first.getScore());
	}

}
