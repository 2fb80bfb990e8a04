// Stands in for Firebase Messaging's TopicOperation (b.d.d.q.j_2): subscribe to one topic.
package b.d.d.q;

public class j_2 {
    public final String a;

    public j_2(String topic) {
        this.a = topic;
    }
}
