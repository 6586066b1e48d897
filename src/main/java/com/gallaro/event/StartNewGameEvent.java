package com.gallaro.event;

/**
 * Posted on the default EventBus when the user asks for a new quiz game (from the dashboard or
 * the results screen); the screen hosting the quiz starts one.
 */
public class StartNewGameEvent {
}
