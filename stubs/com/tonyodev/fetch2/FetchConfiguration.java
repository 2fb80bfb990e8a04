// Stands in for the Fetch library's com.tonyodev.fetch2.FetchConfiguration.
package com.tonyodev.fetch2;

import android.content.Context;

import okhttp3.OkHttpClient;

/**
 * Only a context and an OkHttp client are kept; the real configuration also sets concurrency,
 * namespace, logging and more.
 */
public final class FetchConfiguration {
    final Context context;
    final OkHttpClient client;

    FetchConfiguration(Context context, OkHttpClient client) {
        this.context = context;
        this.client = client;
    }

    public static final class Builder {
        private final Context context;
        private OkHttpClient client = new OkHttpClient();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setHttpDownloader(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public FetchConfiguration build() {
            return new FetchConfiguration(context, client);
        }
    }
}
