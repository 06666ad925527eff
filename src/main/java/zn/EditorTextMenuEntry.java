/*
 * A final menu entry for text items that hands its item, action, number and second text item
 * unchanged to EditorMenuEntry.
 */
package zn;

import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuTextItem;

public final class EditorTextMenuEntry extends EditorMenuEntry {
    public EditorTextMenuEntry(EditorMenuTextItem editorMenuTextItem, EditorMenuAction editorMenuAction, Integer num, EditorMenuTextItem editorMenuTextItem2) {
        super(editorMenuTextItem, editorMenuAction, num, editorMenuTextItem2);
        // The item and action reach wc.g_2.q only after the superclass constructor has already
        // received them.
        wc.g_2.q(editorMenuTextItem, "item");
        wc.g_2.q(editorMenuAction, "action");
    }
}
