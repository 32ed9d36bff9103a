/*
 * Continuation for a suspended call into the node route resolver; it keeps the resumed result and
 * re-enters the resolver with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableTask extends ContinuationImpl {

  public int label;

  public long dispatcherId;

  public Object result;

  public final NodeRouteResolver dispatcher;

  public ResumableTask(NodeRouteResolver dispatcher, ContinuationImpl completion) {
    super(completion);
    this.dispatcher = dispatcher;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    // Sets the sign bit of label while keeping the lower bits, then hands this task back to the
    // dispatcher.
    this.label |= Integer.MIN_VALUE;
    return dispatcher.resolveNode(this);
  }
}
