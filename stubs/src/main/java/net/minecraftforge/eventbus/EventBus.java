// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * A bus of listeners. A listener of an event class also hears its subclasses; listeners run by
 * priority, then in the order they were added; a cancelled event skips listeners that do not
 * receive cancelled events.
 */
public class EventBus implements IEventBus {
    private record Listener(Class<?> type, boolean receiveCanceled, Consumer<Event> action) {}

    @SuppressWarnings("unchecked")
    private final List<Listener>[] byPriority = new List[EventPriority.values().length];

    public EventBus() {
        for (int i = 0; i < byPriority.length; i++) byPriority[i] = new CopyOnWriteArrayList<>();
    }

    @Override
    public void register(Object target) {
        // Registering the same target twice adds its methods twice, so each runs twice per event;
        // Forge ignores a target it already holds.
        boolean statics = target instanceof Class<?>;
        Class<?> type = statics ? (Class<?>) target : target.getClass();
        for (Method method : type.getMethods()) {
            SubscribeEvent sub = method.getAnnotation(SubscribeEvent.class);
            if (sub == null || Modifier.isStatic(method.getModifiers()) != statics) continue;
            Class<?>[] params = method.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0]))
                throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent but does not take exactly one Event");
            method.setAccessible(true);
            Object receiver = statics ? null : target;
            add(sub.priority(), new Listener(params[0], sub.receiveCanceled(), event -> {
                try {
                    method.invoke(receiver, event);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException r) throw r;
                    if (cause instanceof Error err) throw err;
                    // A checked exception from a listener arrives wrapped in
                    // IllegalStateException; Forge's generated invokers let it propagate as
                    // thrown.
                    throw new IllegalStateException(cause);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }));
        }
    }

    /** The event type comes from the listener's own parameter type. */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) {
        Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass());
        if (type == TypeResolver.Unknown.class || !Event.class.isAssignableFrom(type))
            throw new IllegalStateException("Cannot resolve the event type of listener " + consumer + "; pass the event class explicitly");
        addListener(EventPriority.NORMAL, false, (Class<T>) type, consumer);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer) {
        add(priority, new Listener(eventType, receiveCanceled, e -> consumer.accept((T) e)));
    }

    private void add(EventPriority priority, Listener listener) {
        byPriority[priority.ordinal()].add(listener);
    }

    @Override
    public boolean post(Event event) {
        for (List<Listener> list : byPriority) {
            for (Listener l : list) {
                if (!l.type.isInstance(event)) continue;
                if (event.isCanceled() && !l.receiveCanceled) continue;
                l.action.accept(event);
            }
        }
        return event.isCanceled();
    }
}
