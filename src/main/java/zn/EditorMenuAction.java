package zn;

// What an editor menu entry does when chosen.
public interface EditorMenuAction {
}
