package unnamed;

import kotlinx.coroutines.JobNode;

/** kotlinx's JobNode (a completion handler node of a job). */
public abstract class JobHandler extends JobNode {}
