/*
 * Stand-in for App Indexing's Action (see AppIndex): a type, a Thing and a status.
 */
package com.google.android.gms.appindexing;

public class Action {

    /**
     * Plain words here, unlike App Indexing, whose action types and statuses are schema.org URLs.
     */
    public static final String TYPE_VIEW = "View";
    public static final String STATUS_TYPE_COMPLETED = "Completed";

    private String text;

    private Action(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }

    public static class Builder {

        private String type;
        private Thing object;
        private String status;

        public Builder(String type) {
            this.type = type;
        }

        public Builder setObject(Thing object) {
            this.object = object;
            return this;
        }

        public Builder setActionStatus(String status) {
            this.status = status;
            return this;
        }

        public Action build() {
            return new Action(type + " " + object + " " + status);
        }
    }
}
