package sdk;

public enum LogLevel {
    APP_EVENTS, DEVELOPER_ERRORS
}
