/*
 * Reports a choice dialog's confirm, cancel and picked option index.
 */
package app.voice.typing.listeners;

public interface ActionCallback {
    void onConfirm();

    void onCancel();

    void onOptionSelected(int which);
}
