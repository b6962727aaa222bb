/*
 * Forwards a task's scheme to the make-task adapter's action listener through onTaskClick. The
 * listener is looked up on the adapter when the click happens, so a later assignment is honoured,
 * and a null listener turns the click into a no-op.
 */
package app.task.ui;

import android.view.View;

import com.solrilix.dralerel.task.TaskMakeMonenyDialog;

import common.CommonTask;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener that passes the task scheme to the adapter's listener.
 */
public final class TaskSchemeClickListener implements View.OnClickListener {
    public final TaskMakeMonenyDialog.MakeTaskAdapter adapter;
    public final CommonTask.TaskInfo info;

    public TaskSchemeClickListener(TaskMakeMonenyDialog.MakeTaskAdapter adapter, CommonTask.TaskInfo info) {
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
            String scheme = info.getTaskScheme();
            // A null scheme makes this check throw, so onTaskClick is never called with null.
            Intrinsics.checkNotNullExpressionValue(scheme, "list.taskScheme");
            listener.onTaskClick(scheme);
        }
    }
}
