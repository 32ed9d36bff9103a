/*
 * Forwards Android drag events into a tree of DragNodes rooted at root. A drag start visits the
 * root and, if the visitor asks to continue, its descendants, to learn whether any node accepts
 * the drag; the nodes then in dragTargets are told the drag started. Location, enter, exit and
 * drop go to the root node alone. A drag end visits the tree again and empties dragTargets.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

public final class DragEventDispatcher implements View.OnDragListener, DragManager {
    public final DragNode root;
    public final NodeSet dragTargets;
    public final DragCallbackHolder dragCallback;

    public DragEventDispatcher() {
        DragNode node = new DragNode();
        // The root node starts with size 0.
        node.size = 0L;
        this.root = node;
        this.dragTargets = new NodeSet(0);
        this.dragCallback = new DragCallbackHolder(this);
    }

    @Override // android.view.View.OnDragListener
    public final boolean onDrag(View view, DragEvent dragEvent) {
        EventWrapper eventWrapper = new EventWrapper(dragEvent, (byte) 17);
        int action = dragEvent.getAction();
        // Only the started and drop cases can return true; moves, enter, exit and end all return
        // false.
        boolean accepted = false;
        TraversalAction continueTraversal = TraversalAction.ContinueTraversal;
        NodeSet targets = this.dragTargets;
        DragNode rootNode = this.root;
        switch (action) {
            case 1: // ACTION_DRAG_STARTED
                Flag2 flag2 = new Flag2();
                DragStartVisitor startVisitor = new DragStartVisitor(eventWrapper, rootNode, flag2);
                // Descendants are visited only when the visit of the root returns
                // ContinueTraversal.
                if (startVisitor.visit(rootNode) == continueTraversal) {
                    NodeTraversal.traverseDescendants(rootNode, startVisitor);
                }
                // flag2 ends true when the start visitor marked a node as accepting, and that
                // value tells Android whether this view wants the drag.
                accepted = flag2.value;
                NodeSetIterator iterator = new NodeSetIterator(targets);
                while (iterator.hasNext()) {
                    ((DragNode) iterator.next()).onStarted();
                }
                return accepted;
            case 2: // ACTION_DRAG_LOCATION
                rootNode.onMoved(eventWrapper);
                return accepted;
            case 3: // ACTION_DROP
                return rootNode.onDrop();
            case 4: // ACTION_DRAG_ENDED
                NodeVisitor endVisitor = new NodeVisitor(eventWrapper, (byte) 19);
                if (endVisitor.visit(rootNode) == continueTraversal) {
                    NodeTraversal.traverseDescendants(rootNode, endVisitor);
                }
                // Targets are cleared after the end visit, so the next drag starts with an empty
                // set.
                targets.clear();
                return accepted;
            case 5: // ACTION_DRAG_ENTERED
                rootNode.onEntered();
                return accepted;
            case 6: // ACTION_DRAG_EXITED
                rootNode.onExited();
                return accepted;
            default:
                return false;
        }
    }
}
