// Stand-in for the layout SDK's state-element model (not served here).
package template.parser;

import java.util.List;

import expressions.Expression;

public class StateModel {
    public final Expression<String> defaultStateId;
    public final List<State> states;

    public StateModel(Expression<String> defaultStateId, List<State> states) {
        this.defaultStateId = defaultStateId;
        this.states = states;
    }

    public static class State {
        public final String stateId;
        public final Element element;

        public State(String stateId, Element element) {
            this.stateId = stateId;
            this.element = element;
        }
    }
}
