/*
 * Holds no data at all and offers nothing but a public no-argument constructor.
 */
package app.data.model;

public class EmptyModel {

    public EmptyModel() {
    }
}
