// Stand-in for a task's result value.
package results

class TaskResult
