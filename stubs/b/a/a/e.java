// Stands in for the Fetch library's com.tonyodev.fetch2.Error.
package b.a.a;

public enum e {
    NONE(0), UNKNOWN(-1), FILE_NOT_CREATED(1), REQUEST_ALREADY_EXIST(9), DOWNLOAD_NOT_FOUND(10), REQUEST_NOT_SUCCESSFUL(27);

    private final int value;

    e(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
