// Stand-in for the Flutter embedding's ActivityAware.
package activityplugins

import embedding.ActivityPluginBinding

interface ActivityAware {
    fun onAttachedToActivity(activityPluginBinding: ActivityPluginBinding)

    fun onDetachedFromActivityForConfigChanges()

    fun onReattachedToActivityForConfigChanges(activityPluginBinding: ActivityPluginBinding)

    fun onDetachedFromActivity()
}
