package me.gavin.app.launcher;

import O000000o.O000000o.O00000Oo.O000000o_2;
import O000000o.O000000o.O00000Oo.O00000Oo;
import O000000o.O000000o.O00000o.O00000o;

// Adds each received subscription to the given composite
final class ActionConsumer implements O00000o {
    private final O000000o_2 subject;

    private ActionConsumer(O000000o_2 subject) {
        this.subject = subject;
    }

    static O00000o of(O000000o_2 subject) {
        return new ActionConsumer(subject);
    }

    @Override
    public void O000000o(Object o) {
        // Anything that is not an O00000Oo makes this cast throw ClassCastException.
        subject.O000000o((O00000Oo) o);
    }
}
