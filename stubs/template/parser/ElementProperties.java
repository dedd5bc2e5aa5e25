// Stand-in for the layout SDK's common element properties (only the transitions are used; not served here).
package template.parser;

public class ElementProperties {
    public final Object transitionIn;
    public final Object transitionOut;
    public final Object transitionChange;

    public ElementProperties(Object transitionIn, Object transitionOut, Object transitionChange) {
        this.transitionIn = transitionIn;
        this.transitionOut = transitionOut;
        this.transitionChange = transitionChange;
    }

    public Object transitionIn() {
        return transitionIn;
    }

    public Object transitionOut() {
        return transitionOut;
    }

    public Object transitionChange() {
        return transitionChange;
    }
}
