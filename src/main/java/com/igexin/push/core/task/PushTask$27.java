package com.igexin.push.core.task;

import com.igexin.push.task.BaseTask;

public final class PushTask$27 extends BaseTask
{
  final PushTask this$0;

  public PushTask$27(PushTask outer)
  {
    super();
    this$0 = outer;
  }

  @Override
  public final void execute()
    throws Exception
  {
    // PushTask.prepare() always runs before this task's data is handed over.
    PushTask.prepare();
    PushTask.access$21900(this.data);
  }
}
