package com.melranix.queen.param;

/**
 * The named presets the menu entries stand for. "close" turns a feature off; "opened" turns body
 * shaping on with every strength at 0, for the sliders to set. An unknown name gives null.
 */
public class QueenParamFactory {

    public static class FaceShapeParams {

        public static QueenParam.FaceShapeRecord getParams(String name) {
            if ("close".equals(name)) {
                return new QueenParam.FaceShapeRecord();
            }
            return null;
        }
    }

    public static class BodyShapeParams {

        public static QueenParam.BodyShapeRecord getParams(String name) {
            if ("close".equals(name)) {
                return new QueenParam.BodyShapeRecord();
            }
            if ("opened".equals(name)) {
                QueenParam.BodyShapeRecord record = new QueenParam.BodyShapeRecord();
                record.enableBodyShape = true;
                return record;
            }
            return null;
        }
    }
}
