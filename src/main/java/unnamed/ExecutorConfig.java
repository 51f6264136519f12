/*
 * Groups a task scheduler, an executor and an enabled flag. The constructor rejects a null
 * executor with NullPointerException but accepts a null scheduler.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorConfig {
   public final TaskScheduler scheduler;
   public final Executor executor;
   public final boolean enabled;

   public ExecutorConfig(TaskScheduler scheduler, Executor executor, boolean enabled) {
      if(executor == null) {
         throw new NullPointerException();
      }

      this.scheduler = scheduler;
      this.executor = executor;
      this.enabled = enabled;
   }
}
