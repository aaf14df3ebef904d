package messaging.bus.api;

import org.greenrobot.eventbus.EventBus;

/** The app's event bus under the name the city picker imports: EventBus (getDefault() is EventBus's). */
public class MessageBus extends EventBus {
}
