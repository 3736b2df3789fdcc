package app.device;

/**
 * Type of the tracker config's uploader slot (app.device.TrackerConfig(Builder).uploader); no
 * uploader is set, so the config's own ReportClient sends the reports.
 */
public final class ReportUploader {
}
