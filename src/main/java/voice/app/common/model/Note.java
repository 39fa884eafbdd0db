package voice.app.common.model;

/**
 * One saved text: title is the text, body its locale tag, date its language code.
 */
public class Note {
    private String title;
    private String body;
    private String date;
    private String id;

    public Note(String title, String body, String date, String id) {
        this.title = title;
        this.body = body;
        this.date = date;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getDate() {
        return date;
    }

    public String getId() {
        return id;
    }
}
