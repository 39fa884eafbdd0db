/*
 * Reports which of a dialog's rate, confirm or cancel actions fired.
 */
package app.voice.typing.listeners;

public interface DialogListener {
    void onRate();

    void onConfirm();

    void onCancel();
}
