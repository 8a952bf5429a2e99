/*
 * Turns a void method that carries exactly one EventName annotation into an event builder. The
 * constructor checks the method, and bindParameters makes one binder per parameter, in order, from
 * its single PathParam or EventParam annotation. buildEvent passes each argument's string form to
 * the binder at the same position. PathParam binders rewrite the eventName template, and
 * EventParam binders fill the eventParams map. The template is restored after each call.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EventMethodHandler {

    private final Method method;

    public EventMethodHandler(Method method) throws Throwable {
        Intrinsics.checkParameterIsNotNull(method, "method");
        this.method = method;
        // These are created before validation because bindParameters fills handlers as it runs.
        this.handlers = (List) new ArrayList();
        this.eventParams = (Map) new LinkedHashMap();
        // Void.TYPE is primitive void, so only methods declared void pass this check.
        if (!Intrinsics.areEqual(method.getReturnType(), Void.TYPE)) {
            throw ((Throwable) new IllegalArgumentException("Return type must be unit"));
        }
        Annotation[] annotations = method.getAnnotations();
        Intrinsics.checkExpressionValueIsNotNull((Object) annotations, "method.annotations");
        // FirebaseEvent 어노테이션이 정확히 하나일 때만 사용
        Annotation annotation = null;
        boolean found = false;
        int i = 0;
        int length = annotations.length;
        // Takes the first EventName and stops with null at a second one. For example, [Other,
        // EventName] keeps that EventName, while zero or two EventNames leave null and lead to the
        // exception below.
        while (true) {
            if (i >= length) {
                break;
            }
            Annotation element = annotations[i];
            if (element instanceof EventName) {
                if (!found) {
                    found = true;
                    annotation = element;
                } else {
                    annotation = null;
                    break;
                }
            }
            i++;
        }
        Annotation candidate = annotation;
        if (!(candidate instanceof EventName)) {
            candidate = null;
        }
        EventName firebaseEvent = (EventName) candidate;
        if (firebaseEvent == null) {
            throw ((Throwable) new IllegalArgumentException("It's not a firebaseEvent method"));
        }
        // The annotation value is a template that may hold {name} placeholders for PathParam
        // arguments.
        this.eventName = firebaseEvent.value();
        bindParameters();
    }

    /**
     * These static accessors let the local binder classes read and write this handler's fields.
     */
    public static final String getEventName(EventMethodHandler handler) {
        return handler.eventName;
    }

    public static final void setEventName(EventMethodHandler handler, String str) {
        handler.eventName = str;
    }

    public static final Map getEventParams(EventMethodHandler handler) {
        return handler.eventParams;
    }

    private final List<Function1<String, Unit>> handlers;
    private Map<String, String> eventParams;
    private String eventName;

    /**
     * The position of a binder in handlers equals its parameter index, and buildEvent depends on
     * that order.
     */
    private final void bindParameters() throws Throwable {
        int i = 0;
        int length = method.getParameterAnnotations().length;
        while (i < length) {
            Annotation[] annotations = method.getParameterAnnotations()[i];
            Intrinsics.checkExpressionValueIsNotNull((Object) annotations, "method.parameterAnnotations[i]");
            Annotation annotation = Arrays2.singleOrNull(annotations);
            // A null from singleOrNull makes the parameter fail with IllegalStateException.
            if (annotation == null) {
                throw ((Throwable) new IllegalStateException("어노테이션은 하나만"));
            }
            Annotation paramAnnotation = annotation;
            if (paramAnnotation instanceof PathParam) {
                // 이벤트 이름의 {name} 자리를 파라미터 값으로 치환
                final class PathParamBinder extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object o) {
                        bind((String) o);
                        return Unit.INSTANCE;
                    }

                    public final void bind(String it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        // Replaces every case-sensitive "{name}" in the current name. For example,
                        // "view_{screen}" with name "screen" and value "home" becomes "view_home".
                        EventMethodHandler.setEventName(EventMethodHandler.this,
                                StringsKt.replace(EventMethodHandler.getEventName(EventMethodHandler.this),
                                        "{" + ((PathParam) annotation).name() + "}", it, false, 4, null));
                    }

                    PathParamBinder() {
                        super(1);
                    }
                }
                this.handlers.add(new PathParamBinder());
            } else if (paramAnnotation instanceof EventParam) {
                // 파라미터 값을 이벤트 파라미터 맵에 저장
                final class EventParamBinder extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object o) {
                        bind((String) o);
                        return Unit.INSTANCE;
                    }

                    public final void bind(String it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        // A later parameter with the same key overwrites the earlier value.
                        EventMethodHandler.getEventParams(EventMethodHandler.this).put(((EventParam) annotation).value(), it);
                    }

                    EventParamBinder() {
                        super(1);
                    }
                }
                this.handlers.add(new EventParamBinder());
            } else {
                throw ((Throwable) new IllegalStateException("파라미터는 EventName, Parameter 중에 하나로 어노테이션 되어있어야함"));
            }
            i++;
        }
    }

    /**
     * A null argument throws NullPointerException at toString. More arguments than parameters make
     * handlers.get throw IndexOutOfBoundsException.
     */
    public final Pair<String, Map<String, String>> buildEvent(Object[] parameterValues) {
        Intrinsics.checkParameterIsNotNull(parameterValues, "parameterValues");
        // Without this saved template, the placeholders replaced in one call would be gone for the
        // next call.
        String template = this.eventName;
        try {
            int i = 0;
            for (Object value : parameterValues) {
                ((Function1) this.handlers.get(i)).invoke(value.toString());
                i++;
            }
            // An empty parameter map is returned as null.
            return Pair2.to(this.eventName, (!this.eventParams.isEmpty() ? this.eventParams : null));
        } finally {
            this.eventName = template;
        }
    }
}
