// Stand-in for AndroidX activity's ComponentActivity under the name compose.ui calls.
package activityowner

typealias ComponentActivity = androidx.activity.ComponentActivity
