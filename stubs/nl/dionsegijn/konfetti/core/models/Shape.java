// Stand-in for Konfetti's Shape.
package nl.dionsegijn.konfetti.core.models;

/**
 * Konfetti also has Rectangle and drawable shapes; only Square and Circle exist in this stub.
 */
public interface Shape {

    final class Square implements Shape {
        public static final Square INSTANCE = new Square();
    }

    final class Circle implements Shape {
        public static final Circle INSTANCE = new Circle();
    }
}
