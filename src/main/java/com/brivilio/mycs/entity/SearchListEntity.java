/*
 * Holds one search response that groups results by kind: videos, courses and sops share the
 * MallItemEntity type, while doctors, departments, hospitals, enterprises, consults and
 * laboratories each have their own entity list. Each kind has an int total beside its list, and
 * the two are set separately, so nothing here keeps a total equal to the size of its list. The
 * annotation comes from fastjson, which fills the object through its setters or annotated fields.
 * A kind that is never set leaves its list null and its total 0.
 */
package com.brivilio.mycs.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class SearchListEntity {

    /**
     * Result counts per kind, 0 by default and changed only by their setters; a total is
     * independent of its list, so callers should not assume it matches the list size.
     */
    private int total_video;
    private int total_cource;
    private int total_sop;
    private int total_doctor;
    private int total_department;
    private int total_hospital;
    private int total_enterprise;
    private int total_consult;
    private int total_laborators;

    /**
     * Only this list carries a JSONField name, so fastjson reads videos from the videoData key;
     * the other lists and totals use the names their getters and setters give them.
     */
    @JSONField(name = "videoData")
    private ArrayList<MallItemEntity> videos = null;
    private ArrayList<MallItemEntity> cources = null;
    private ArrayList<MallItemEntity> sops = null;

    private ArrayList<DoctorEntity> doctors = null;
    private ArrayList<DepartEntity> departments = null;

    private ArrayList<HospitalEntity> hospitals = null;
    private ArrayList<EnterpriseEntity> enterprises = null;
    private ArrayList<ConsultEntity> consults = null;
    /**
     * Unlike the other lists this one has no explicit initializer, but as an object field it still
     * starts null.
     */
    private ArrayList<LaboratoryEntity> laborators;

    public int getTotal_laborators() {
        return total_laborators;
    }

    public void setTotal_laborators(int total_laborators) {
        this.total_laborators = total_laborators;
    }

    public int getTotal_video() {
        return total_video;
    }

    public void setTotal_video(int total_video) {
        this.total_video = total_video;
    }

    public int getTotal_cource() {
        return total_cource;
    }

    public void setTotal_cource(int total_cource) {
        this.total_cource = total_cource;
    }

    public int getTotal_sop() {
        return total_sop;
    }

    public void setTotal_sop(int total_sop) {
        this.total_sop = total_sop;
    }

    public int getTotal_doctor() {
        return total_doctor;
    }

    public void setTotal_doctor(int total_doctor) {
        this.total_doctor = total_doctor;
    }

    public int getTotal_department() {
        return total_department;
    }

    public void setTotal_department(int total_department) {
        this.total_department = total_department;
    }

    public int getTotal_hospital() {
        return total_hospital;
    }

    public void setTotal_hospital(int total_hospital) {
        this.total_hospital = total_hospital;
    }

    public int getTotal_enterprise() {
        return total_enterprise;
    }

    public void setTotal_enterprise(int total_enterprise) {
        this.total_enterprise = total_enterprise;
    }

    public int getTotal_consult() {
        return total_consult;
    }

    public void setTotal_consult(int total_consult) {
        this.total_consult = total_consult;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up here; it
     * is null until a setter or fastjson fills it.
     */
    public ArrayList<MallItemEntity> getVideos() {
        return videos;
    }

    public void setVideos(ArrayList<MallItemEntity> videos) {
        this.videos = videos;
    }

    public ArrayList<MallItemEntity> getCources() {
        return cources;
    }

    public void setCources(ArrayList<MallItemEntity> cources) {
        this.cources = cources;
    }

    public ArrayList<MallItemEntity> getSops() {
        return sops;
    }

    public void setSops(ArrayList<MallItemEntity> sops) {
        this.sops = sops;
    }

    public ArrayList<DoctorEntity> getDoctors() {
        return doctors;
    }

    public void setDoctors(ArrayList<DoctorEntity> doctors) {
        this.doctors = doctors;
    }

    public ArrayList<DepartEntity> getDepartments() {
        return departments;
    }

    public void setDepartments(ArrayList<DepartEntity> departments) {
        this.departments = departments;
    }

    public ArrayList<HospitalEntity> getHospitals() {
        return hospitals;
    }

    public void setHospitals(ArrayList<HospitalEntity> hospitals) {
        this.hospitals = hospitals;
    }

    public ArrayList<EnterpriseEntity> getEnterprises() {
        return enterprises;
    }

    public void setEnterprises(ArrayList<EnterpriseEntity> enterprises) {
        this.enterprises = enterprises;
    }

    public ArrayList<ConsultEntity> getConsults() {
        return consults;
    }

    public void setConsults(ArrayList<ConsultEntity> consults) {
        this.consults = consults;
    }

    public ArrayList<LaboratoryEntity> getLaborators() {
        return laborators;
    }

    public void setLaborators(ArrayList<LaboratoryEntity> laborators) {
        this.laborators = laborators;
    }
}
