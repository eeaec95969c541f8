// Stand-in for firebase-inappmessaging's internal ProgrammaticContextualTriggerFlowableModule (not served here):
// the trigger stream. Subscribers are remembered; a trigger goes to the subscriber it was raised for.
package com.google.firebase.inappmessaging.internal.injection.modules;

import io.reactivex.FlowableEmitter;

import java.util.ArrayList;
import java.util.List;

public final class ProgrammaticContextualTriggerFlowableModule {
    private final List<FlowableEmitter<String>> subscribers = new ArrayList<>();

    public static void a(FlowableEmitter<String> emitter, String trigger) {
        emitter.onNext(trigger);
    }

    public static void b(ProgrammaticContextualTriggerFlowableModule module, FlowableEmitter<String> emitter) {
        module.subscribers.add(emitter);
    }
}
