package tasks;

/** The result of an asynchronous operation. */
public interface Task {}
