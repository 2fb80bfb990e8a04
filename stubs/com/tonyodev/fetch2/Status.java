// Stands in for the Fetch library's com.tonyodev.fetch2.Status.
package com.tonyodev.fetch2;

/**
 * Real Status also has NONE, ADDED, CANCELLED and DELETED.
 */
public enum Status { QUEUED, DOWNLOADING, PAUSED, COMPLETED, FAILED, REMOVED }
