package soltalor;

import java.awt.geom.Point2D;

/**
 * A game object that can carry an absolute position on the gamefield. On the
 * gamefield might be flags, goals or the corners.
 * 
 * @see GameObject
 * @see MovableObject
 * @see Ball
 * @see Player
 */
public class FieldObject extends GameObject {

    /**
     * Null means the absolute position is not known.
     */
    private Point2D position = null;

    FieldObject(double distance, double direction, String name, Point2D position) {
        super(distance, direction, name);

        // Clones the point so later changes by the caller do not move this object.
        this.position = (position != null) ? (Point2D) position.clone() : null;
    }

    FieldObject(FieldObject fo) {
        this(fo.getDistance(), fo.getDirection(), fo.getName(), fo.getPosition());
    }

    /**
     * get position of object on the gamefield. Returned value can be null
     * when it is not known
     * 
     * @return the position of the object, or null
     */
    public Point2D getPosition() {
        // Returns the stored point itself, so changing it moves this object.
        return position;
    }

    @Override
    public String toString() {
        return super.toString() + " " + getPosition();
    }

    // only classes in soltalor can call setPosition
    void setPosition(Point2D position) {
        // Unlike the constructor, keeps the given point without cloning it.
        this.position = position;
    }
}
