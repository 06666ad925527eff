/*
 * A final menu entry for visual items, with one constructor for background items and one for image
 * items, each forwarding its arguments to EditorMenuEntry.
 */
package zn;

import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuBackgroundItem;
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuImageItem;

public final class EditorVisualMenuEntry extends EditorMenuEntry {
    public EditorVisualMenuEntry(EditorMenuBackgroundItem editorMenuBackgroundItem, EditorMenuAction editorMenuAction, EditorMenuBackgroundItem editorMenuBackgroundItem2) {
        super(
                editorMenuBackgroundItem,
                editorMenuAction,
                -1,
                editorMenuBackgroundItem2);
        wc.g_2.q(editorMenuBackgroundItem, "item");
        wc.g_2.q(editorMenuAction, "action");
    }

    public EditorVisualMenuEntry(EditorMenuImageItem editorMenuImageItem, EditorMenuAction editorMenuAction, Integer num, EditorMenuImageItem editorMenuImageItem2) {
        super(
                editorMenuImageItem,
                editorMenuAction,
                num,
                editorMenuImageItem2
        );
        wc.g_2.q(editorMenuImageItem, "item");
        wc.g_2.q(editorMenuAction, "action");
    }
}
