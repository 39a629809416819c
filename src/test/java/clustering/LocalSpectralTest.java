/*
 * Checks ranking, seeded and unseeded clustering, and cut-edge removal on a small example graph.
 * Each test gets a freshly read graph and clusterer, so the test that removes edges cannot affect
 * the others.
 */
package clustering;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import edu.uci.ics.jung.graph.Graph;
import view.Main;

public class LocalSpectralTest {
	Graph<String, Integer> graph;
	LocalSpectral<String, Integer> spectral;

	@Before
	public void setUp() throws Exception {
		// a 4-clique a b c d, the bridge d-e and the triangle e f g
		graph = Main.readGraph("examples/graph.txt");
		spectral = new LocalSpectral<String, Integer>(graph);
	}

	@Test
	public void globalRankListsEveryVertexOnceBestFirst() {
		List<VertexScore<String>> rank = spectral.getGlobalRank();
		// d has the most edges, three in the clique plus the bridge, and is expected to rank
		// first.
		assertEquals("d", rank.get(0).getVertex());
		HashSet<String> vertices = new HashSet<String>();
		for (int i = 0; i < rank.size(); i++){
			vertices.add(rank.get(i).getVertex());
			if (i > 0)
				assertTrue(rank.get(i - 1).getScore() >= rank.get(i).getScore());
		}
		// Equal sizes mean no vertex appears twice in the rank.
		assertEquals(rank.size(), vertices.size());
		assertEquals(new HashSet<String>(graph.getVertices()), vertices);
	}

	@Test
	public void seededClusterIsTheCliqueUnlessMinVolumeExcludesAll() {
		assertEquals(new HashSet<String>(Arrays.asList("a", "b", "c", "d")),
				new HashSet<String>(spectral.clusterPageRankPriors("a", 0)));
		assertTrue(spectral.clusterPageRankPriors("a", 20).isEmpty());
	}

	@Test
	public void unseededClusterIsTheTriangle() {
		assertEquals(new HashSet<String>(Arrays.asList("e", "f", "g")),
				new HashSet<String>(spectral.clusterPageRankPriors(null, 0)));
	}

	@Test
	public void removeCutEdgesDropsOnlyTheBridge() {
		spectral.removeCutEdges(new ArrayList<String>(Arrays.asList("a", "b", "c", "d")));
		assertNull(graph.findEdge("d", "e"));
		// The example has 6 clique edges, the bridge and 3 triangle edges, so removing only the
		// bridge leaves 10 minus 1, which is 9.
		assertEquals(9, graph.getEdgeCount());
	}

}
