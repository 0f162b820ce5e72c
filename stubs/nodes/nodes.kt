// Stand-in for Compose's layout coordinates.
package nodes

class NodeCoordinates
