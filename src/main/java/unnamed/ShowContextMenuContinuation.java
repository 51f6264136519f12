/*
 * Continuation for owner.showContextMenu. On resume it stores the result, sets the top bit of
 * label, and calls showContextMenu again with itself.
 */
package unnamed;

public final class ShowContextMenuContinuation extends fa0 {
public Object result;
public int label;
public final SelectionActionModeController owner;

public ShowContextMenuContinuation(SelectionActionModeController owner, fa0 completion) {
   super(completion);
   this.owner = owner;
}

@Override
public final Object invokeSuspend(Object result) {
   this.result = result;
   this.label |= Integer.MIN_VALUE;
   return this.owner.showContextMenu(null, this);
}
}
