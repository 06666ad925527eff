package zn;

import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuItem;

// An editor menu entry: the item it shows, the action it runs, its number (-1 for background) and a second item.
public abstract class EditorMenuEntry {
    public final EditorMenuItem item;
    public final EditorMenuAction action;
    public final Integer number;
    public final EditorMenuItem item2;

    public EditorMenuEntry(EditorMenuItem item, EditorMenuAction action, Integer number, EditorMenuItem item2) {
        this.item = item;
        this.action = action;
        this.number = number;
        this.item2 = item2;
    }
}
