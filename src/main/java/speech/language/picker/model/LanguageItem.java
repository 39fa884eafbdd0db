package speech.language.picker.model;

/**
 * One language offered by the Google app: flag emoji, country and language names, the locale tag
 * (e.g. "en-US") and the language code (e.g. "en").
 */
public class LanguageItem {
    public String flag;
    public String country;
    public String language;
    /**
     * filter searches language, country and localeTag, never flag or langCode.
     */
    public String localeTag;
    public String langCode;

    public LanguageItem(String flag, String country, String language, String localeTag, String langCode) {
        this.flag = flag;
        this.country = country;
        this.language = language;
        this.localeTag = localeTag;
        this.langCode = langCode;
    }
}
