// Stand-in for Compose UI's ToggleableState.
package D0

enum class a_2 { On, Off }
