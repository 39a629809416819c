package view;

import java.awt.Dimension;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

import javax.swing.JFrame;

import clustering.LocalSpectral;
import clustering.VertexScore;
import edu.uci.ics.jung.algorithms.layout.FRLayout;
import edu.uci.ics.jung.graph.Graph;
import edu.uci.ics.jung.graph.UndirectedSparseGraph;
import edu.uci.ics.jung.visualization.VisualizationViewer;

/**
 * Reads a graph, prints its global rank, clusters it around the seed, cuts the cluster out and
 * shows the graph with the cluster green and the rest red.
 */
public class Main {

	/**
	 * Reads one edge a line, two vertex names separated by white space; blank lines are skipped.
	 */
	public static Graph<String, Integer> readGraph(String file) throws IOException {
		Graph<String, Integer> graph = new UndirectedSparseGraph<String, Integer>();
		BufferedReader reader = new BufferedReader(new FileReader(file));
		String line;
		while ((line = reader.readLine()) != null){
			String[] ends = line.trim().split("\\s+");
			// Lines with fewer than two tokens are skipped, and tokens past the second are
			// ignored.
			if (ends.length > 1)
				graph.addEdge(graph.getEdgeCount(), ends[0], ends[1]);
		}
		reader.close();
		return graph;
	}

	public static void main(String[] args) throws IOException {
		if (args.length == 0){
			System.out.println("usage: GRAPH [SEED [MIN_VOLUME]]");
			return;
		}
		Graph<String, Integer> graph = readGraph(args[0]);
		LocalSpectral<String, Integer> spectral = new LocalSpectral<String, Integer>(graph);
		for (VertexScore<String> vertexscore : spectral.getGlobalRank())
			System.out.println(vertexscore.getVertex() + " " + vertexscore.getScore());

		// Without a second argument the seed is null and is passed on as such.
		String seed = args.length > 1 ? args[1] : null;
		// A non-numeric third argument throws NumberFormatException.
		double min_volume = args.length > 2 ? Double.parseDouble(args[2]) : 0;
		List<String> cluster = spectral.clusterPageRankPriors(seed, min_volume);
		// This alters the same graph the layout below draws, so the cluster is shown detached; the
		// global rank above was printed before the cut.
		spectral.removeCutEdges(cluster);

		// the layout leaves a margin in the 600x600 viewer for labels drawn right of and below vertices
		VisualizationViewer<String, Integer> viewer = new VisualizationViewer<String, Integer>(new FRLayout<String, Integer>(graph, new Dimension(550, 550)));
		// The cluster list is read when vertices are painted.
		viewer.getRenderContext().setVertexFillPaintTransformer(new VertexPaintTransformer<String>(cluster));
		viewer.getRenderContext().setVertexLabelTransformer(new VertexLabelTransformer<String>());
		JFrame frame = new JFrame("Local spectral clustering");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.getContentPane().add(viewer);
		frame.pack();
		frame.setVisible(true);
	}

}
