/*
 * Holds one saved note: its text, locale tag, language code and an id kept as a string, all set
 * once in the constructor.
 */
package voice.app.common.model;

/**
 * One saved text with its locale tag and language code.
 */
public class Note {
    private String text;
    private String locale;
    private String languageCode;
    /**
     * Kept as text rather than a number; only its getter reads it.
     */
    private String id;

    public Note(String text, String locale, String languageCode, String id) {
        this.text = text;
        this.locale = locale;
        this.languageCode = languageCode;
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public String getLocale() {
        return locale;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getId() {
        return id;
    }
}
