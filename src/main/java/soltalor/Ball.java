package soltalor;

import java.awt.geom.Point2D;

/**
 * 
 * 
 * @see GameObject
 * @see FieldObject
 * @see MovableObject
 */
public class Ball extends MovableObject{

    /**
     * The change values may be null when unknown; a new Ball has no velocity vector until one is
     * set.
     */
    Ball(double distance, double direction, Point2D position, Double distChange, Double DirectChange) {
        super(distance, direction, "Ball", position, distChange, DirectChange);
    }

    /**
     * Copies through the getters, so position is cloned again, but the velocity vector is not
     * carried over.
     */
    Ball(Ball mo) {
        this(mo.getDistance(), mo.getDirection(), mo.getPosition(), mo.getDistanceChange(), mo.getDirectionChange());
    }

    @Override
    public String toString() {
        return super.toString();
    }



}
