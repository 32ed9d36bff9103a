/*
 * Four commands to start or stop text input and to show or hide the keyboard.
 */
package unnamed;

public enum KeyboardInputAction {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard,
}
