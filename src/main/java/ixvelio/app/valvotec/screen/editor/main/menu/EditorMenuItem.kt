package ixvelio.app.valvotec.screen.editor.main.menu

// The items an editor menu entry can show: a text, background or image tool.
sealed interface EditorMenuItem

class EditorMenuTextItem : EditorMenuItem

class EditorMenuBackgroundItem : EditorMenuItem

class EditorMenuImageItem : EditorMenuItem
