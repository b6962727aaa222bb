/*
 * Forwards a task's id to the make-task adapter's action listener as a reward click. The listener
 * is read from the adapter at click time, so one set after this object was built still receives
 * the click, and nothing happens while it is null.
 */
package app.task.ui;

import android.view.View;

import com.solrilix.dralerel.task.TaskMakeMonenyDialog;

import common.CommonTask;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener that passes the task id to the adapter's listener.
 */
public final class TaskIdClickListener implements View.OnClickListener {
    public final TaskMakeMonenyDialog.MakeTaskAdapter adapter;
    public final CommonTask.TaskInfo info;

    public TaskIdClickListener(TaskMakeMonenyDialog.MakeTaskAdapter adapter, CommonTask.TaskInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public final void onClick(View view) {
        TaskMakeMonenyDialog.MakeTaskAdapter adapter = this.adapter;
        CommonTask.TaskInfo info = this.info;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(info, "$list");
        TaskMakeMonenyDialog.MakeTaskAdapter.TaskActionListener<String> listener = adapter.listener;
        if (listener != null) {
            String taskId = info.getTaskId();
            // A null task id makes this check throw instead of reaching the listener.
            Intrinsics.checkNotNullExpressionValue(taskId, "list.taskId");
            listener.onTaskRewardClick(taskId);
        }
    }
}
