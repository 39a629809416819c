/*
 * Finds a low-conductance cluster around a seed vertex in a JUNG graph, and can also rank all
 * vertices or detach a vertex set. clusterPageRankPriors orders vertices by seed-biased PageRank
 * divided by degree, then scans prefixes of that order for the best cut. removeCutEdges can then
 * detach the returned list, changing the graph field that every method reads.
 */
package clustering;

import edu.uci.ics.jung.algorithms.scoring.PageRank;
import edu.uci.ics.jung.algorithms.scoring.PageRankWithPriors;
import edu.uci.ics.jung.graph.Graph;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections15.Transformer;

public class LocalSpectral<V, E> {
	 Graph<V, E> graph;
	 /**
	  * Jump probability passed to JUNG's PageRank and PageRankWithPriors in both ranking methods.
	  */
	 double alpha = 0.15;
	 
	 
	 public Graph<V, E> getGraph() {
		return graph;
	}
	public void setGraph(Graph<V, E> graph) {
		this.graph = graph;
	}
	
	public LocalSpectral(Graph<V, E> input){
		 this.graph = input;
	 }
	 
	 /**
	  * Deletes each out-edge that runs from a cut vertex to a vertex outside the cut, so only the
	  * cut's internal edges remain.
	  */
	 public void removeCutEdges(List<V> cut){
		 for (V vertex : cut){
			 // copy, since edges are removed while iterating
			 Collection<E> out_edges = new ArrayList<E>(graph.getOutEdges(vertex));
			 for (E edge : out_edges){
				 V opposite_vertex = graph.getOpposite(vertex, edge);
				 if (!cut.contains(opposite_vertex))
					 graph.removeEdge(edge);
			 }
		 }
	 }
	 
	 /**
	  * Plain PageRank scores, not divided by degree, sorted by VertexScoreComparator.
	  */
	 public List<VertexScore<V>> getGlobalRank(){
		 PageRankWithPriors<V, E> rank = new PageRank<V, E>(this.graph, alpha);
		 rank.evaluate(); //evaluate rank

		 Collection<V> vertexs = this.graph.getVertices();
		 Iterator<V> vertexsIterator = vertexs.iterator();
		 ArrayList<VertexScore<V>> vertexsScore = new ArrayList<VertexScore<V>>();
		 while (vertexsIterator.hasNext()){
			 V vertex = vertexsIterator.next();
			 Double score = rank.getVertexScore(vertex);
			 VertexScore<V> vertexscore = new VertexScore<V>(vertex, score);
			 vertexsScore.add(vertexscore);
		 }
		 Collections.sort(vertexsScore, new VertexScoreComparator());
		 return vertexsScore;
	 }
	 
	 public List<V> clusterPageRankPriors(V seed, double min_volume){	
		 PageRankWithPriors<V, E> rank;
		 // A null seed falls back to uniform PageRank, so the sweep then follows global scores.
		 if (seed != null){
			 Transformer<V, Double> transf = new SeedTransformer<V>(seed);
			 rank = new PageRankWithPriors<V, E>(this.graph, transf, alpha);
		 }else{
			 rank = new PageRank<V, E>(this.graph, alpha);
		 }
		 
		 rank.evaluate(); //evaluate rank

		 Collection<V> vertexs = this.graph.getVertices();
		 Iterator<V> vertexsIterator = vertexs.iterator();
		 ArrayList<VertexScore<V>> vertexsScore = new ArrayList<VertexScore<V>>();
		 while (vertexsIterator.hasNext()){
			 V vertex = vertexsIterator.next();
			 Double score = rank.getVertexScore(vertex);
			 // Dividing by degree stops high-degree vertices from dominating the order; a vertex
			 // with no edges gets an infinite or NaN ratio.
			 int degree = graph.getIncidentEdges(vertex).size();
			 VertexScore<V> vertexscore = new VertexScore<V>(vertex, score/degree);
			 vertexsScore.add(vertexscore);
		 }
		 Collections.sort(vertexsScore, new VertexScoreComparator());
		
		 //Finding conductance
		 System.out.println("\n\nClustering with prior seed: " + seed);
		 // Volume counts each edge at both ends: with 10 edges, volume_graph is 20 and max_volume
		 // is about 13.3.
		 int volume_graph = 2*graph.getEdgeCount();
		 double max_volume = 2*(volume_graph/3.0);		 
		
		 int volume_subset;
		 double conductance;
		 double minvolume;
		 // Any computed conductance below 100 replaces this starting value; it is printed
		 // unchanged if no prefix qualifies.
		 double min_conductance_subset = 100;
		 int min_conductance_index = -1;

		 int subsets_count = vertexsScore.size();
		 // Prefix i holds the first i ranked vertices, so at i = 0 the prefix is empty and the
		 // volume check skips it.
		 for (int i = 0; i < subsets_count; i++){
			 volume_subset = 0;
			 ArrayList<V> subset =new ArrayList<V>(); 
			 for (int j = 0; j < i; j++)
				 subset.add(vertexsScore.get(j).getVertex());
			
			 int edge_boundary  = 0;
			 for (int j = 0; j < i; j++){
				 volume_subset += graph.getIncidentEdges(vertexsScore.get(j).getVertex()).size();
				 for (E out_edge : graph.getOutEdges(vertexsScore.get(j).getVertex())){
						V opposite = graph.getOpposite(vertexsScore.get(j).getVertex(), out_edge);
						if (!subset.contains(opposite))
							edge_boundary++;
				 }
			 }
				
			 if (volume_subset > 0){
				 minvolume = volume_subset;
				 if (volume_subset > (volume_graph - volume_subset))
					 minvolume = volume_graph - volume_subset;
				 // For example, subset volume 6 with 2 boundary edges and volume_graph 20 gives
				 // min(6, 14) = 6 and conductance 2/6 ≈ 0.33.
				 conductance = edge_boundary / minvolume;				
				
				 //CONDITIONS FOR CUT  
				 if ((volume_subset > min_volume) && (volume_subset < max_volume) && (conductance < min_conductance_subset)) {
					 min_conductance_subset = conductance;
					 min_conductance_index = i;
				 }
			 }			 
		 }
		 	
		 System.out.println("MIN CONDUCTANCE: " + min_conductance_subset);
		 System.out.println("CLUSTER: ");
		 
		 List<V> cluster = new ArrayList<V>();
		 // An index of -1 means no prefix met the volume bounds, so this loop adds nothing and an
		 // empty list is returned.
		 for (int i = 0; i < min_conductance_index; i++){
			 cluster.add(vertexsScore.get(i).getVertex());
		 }
		 for (V node : cluster)
			 System.out.println(node.toString());
		
		return cluster;
	 }

}
