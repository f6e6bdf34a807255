/*
 * Stand-in for the school's PHP server (not available here): the school's data, loaded from
 * seed.json, and the endpoints that read and change it. Answers are maps in the JSON shape of the
 * app's Module classes: "Msg":"Success" with the data under "result", or "Msg" holding a failure.
 */
package schoolserver;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

final class School {

    private static final Pattern TODAY = Pattern.compile("@today([+-]\\d+)?(.*)", Pattern.DOTALL);
    /** Keys of a user that never leave the server. */
    private static final List<String> PRIVATE = Arrays.asList("username", "password", "children", "device_token", "parent_id", "mobile");
    private static final List<String> PARENT_KEYS = Arrays.asList("fathername", "mothername", "address", "city_id", "city_name",
            "state_id", "state_name", "pincode");

    private final Map<String, Object> seed;
    final Map<String, String> issuedOtps = new HashMap<>();
    private final Map<String, String> pendingOtps = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    School(Path seedFile) {
        try {
            seed = SchoolServer.GSON.fromJson(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8),
                    new TypeToken<Map<String, Object>>() { }.getType());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        resolveDates(seed);
        List<Map<String, Object>> students = table("students");
        for (Map<String, Object> parent : table("parents")) {
            for (Map<String, Object> child : list(parent.get("children"))) {
                child.put("parent_id", parent.get("user_id"));
                students.add(child);
            }
        }
    }

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> table(String name) {
        return (List<Map<String, Object>>) seed.computeIfAbsent(name, k -> new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Object value) {
        return value == null ? new ArrayList<>() : (List<Map<String, Object>>) value;
    }

    @SuppressWarnings("unchecked")
    private static Object resolveDates(Object value) {
        if (value instanceof Map) {
            ((Map<String, Object>) value).replaceAll((k, v) -> resolveDates(v));
        } else if (value instanceof List) {
            ((List<Object>) value).replaceAll(School::resolveDates);
        } else if (value instanceof String) {
            Matcher m = TODAY.matcher((String) value);
            if (m.matches()) {
                return LocalDate.now().plusDays(m.group(1) == null ? 0 : Long.parseLong(m.group(1).replace("+", ""))) + m.group(2);
            }
        }
        return value;
    }

    /** The answer of an endpoint to a form, or null for an address it doesn't serve. */
    Object answer(String endpoint, Map<String, String> f) {
        switch (endpoint) {
            case "login.php": return login(f);
            case "getchild.php": {
                Map<String, Object> parent = parentByLogin(f.get("username"));
                return parent == null ? failure("Unknown parent") : success(list(parent.get("children")).stream()
                        .map(this::studentRecord).collect(Collectors.toList()));
            }
            case "notice.php": return knownClass(f) ? success(rows("notices", f, "class_id", "section_id")) : failure("Unknown class or section");
            case "event_view.php": return knownUser(f.get("user_id")) ? success(sorted(table("events"), "start_date")) : failure("Unknown user");
            case "galleries.php": return knownUser(f.get("user_id")) ? success(table("gallery")) : failure("Unknown user");
            case "attendacesearch.php": {
                Map<String, Object> answer = success(null);
                answer.put("class", table("classes"));
                answer.put("division", table("sections"));
                return answer;
            }
            case "parent_view_attendance.php":
            case "parent_attendance_count.php": return attendance(endpoint, student(f.get("student_id")));
            case "teacher_view_attendance.php": {
                if (!knownClass(f)) return failure("Unknown class or section");
                Map<String, Object> answer = success(rows("students", f, "class_id", "section_id").stream()
                        .map(this::studentRecord).collect(Collectors.toList()));
                answer.put("Subjects", table("subjects"));
                return answer;
            }
            case "teacher_attendance_add.php": return addAttendance(f);
            case "fees.php":
            case "maxfees.php":
            case "feesdetails": return fees(endpoint, student(f.get("student_id")));
            case "marks.php":
            case "pcmb.php": return marks(endpoint, student(f.get("student_id")));
            case "week.php": return week(f);
            case "leaverequest.php": return requestLeave(f);
            case "parent_leave_view.php": {
                Map<String, Object> student = student(f.get("student_id"));
                return student == null ? failure("Unknown student") : success(leaves("student_id", student.get("stud_id")));
            }
            case "viewleaves.php": {
                if (!knownClass(f)) return failure("Unknown class or section");
                return success(rows("leaves", f, "class_id", "section_id").stream().map(this::leaveRecord).collect(Collectors.toList()));
            }
            case "leavestatus.php": return leaveStatus(f);
            case "feedback.php": return feedback(f);
            case "parent_password_change.php": return changePassword(parentFor(f.get("student_id")), f);
            case "teacher_password_change.php": return changePassword(employee(f.get("emp_id")), f);
            case "otp_reset_password.php": return requestOtp(f.get("mobile"));
            case "password_reset.php": return resetPassword(f);
            case "parent_picture.php": return upload(student(f.get("student_id")), "student", "stud_id", f.get("picture"));
            case "teacher_profile.php": return upload(employee(f.get("employee_id")), "teacher", "emp_id", f.get("picture"));
            default: return null;
        }
    }

    static Map<String, Object> failure(String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("Msg", message);
        answer.put("result", new ArrayList<>());
        return answer;
    }

    private static Map<String, Object> success(Object result) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("Msg", "Success");
        if (result != null) answer.put("result", result);
        return answer;
    }

    /** A plain ArrayList: Gson 2.8.5 cannot serialize the JDK's immutable lists on Java 17. */
    private static List<Object> listOf(Object item) {
        List<Object> list = new ArrayList<>();
        list.add(item);
        return list;
    }

    private static Map<String, Object> reply(String key, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put(key, message);
        return answer;
    }

    private static String s(Map<String, ?> map, String key) {
        Object value = map == null ? null : map.get(key);
        return value == null ? "" : value.toString();
    }

    private static String missing(Map<String, String> f, String... names) {
        for (String name : names) if (s(f, name).trim().isEmpty()) return "Missing field: " + name;
        return null;
    }

    private Map<String, Object> find(String table, String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (Map<String, Object> row : table(table)) if (value.equals(s(row, key))) return row;
        return null;
    }

    private List<Map<String, Object>> rows(String table, Map<String, ?> match, String... keys) {
        return table(table).stream().filter(r -> Arrays.stream(keys).allMatch(k -> s(r, k).equals(s(match, k))))
                .collect(Collectors.toList());
    }

    private static List<Map<String, Object>> sorted(List<Map<String, Object>> rows, String key) {
        List<Map<String, Object>> copy = new ArrayList<>(rows);
        copy.sort(Comparator.comparing(r -> s(r, key)));
        return copy;
    }

    private static String nextId(List<Map<String, Object>> rows, String key) {
        return String.valueOf(rows.stream().mapToInt(r -> Integer.parseInt(s(r, key))).max().orElse(0) + 1);
    }

    private boolean knownClass(Map<String, String> f) {
        return find("classes", "class_id", f.get("class_id")) != null && find("sections", "section_id", f.get("section_id")) != null;
    }

    /** A student by stud_id, or the first child of the parent whose user_id this is. */
    private Map<String, Object> student(String id) {
        Map<String, Object> student = find("students", "stud_id", id);
        Map<String, Object> parent = find("parents", "user_id", id);
        return student != null || parent == null ? student : list(parent.get("children")).get(0);
    }

    /** A parent by user_id, or the parent of the student whose stud_id this is. */
    private Map<String, Object> parentFor(String id) {
        Map<String, Object> parent = find("parents", "user_id", id);
        Map<String, Object> student = find("students", "stud_id", id);
        return parent != null || student == null ? parent : find("parents", "user_id", s(student, "parent_id"));
    }

    private Map<String, Object> employee(String id) {
        Map<String, Object> employee = find("employees", "emp_id", id);
        return employee != null ? employee : find("employees", "user_id", id);
    }

    private boolean knownUser(String id) {
        return student(id) != null || employee(id) != null;
    }

    private Map<String, Object> parentByLogin(String login) {
        Map<String, Object> parent = find("parents", "username", login);
        return parent != null ? parent : find("parents", "mobile", login);
    }

    private Map<String, Object> employeeByLogin(String login) {
        Map<String, Object> employee = find("employees", "username", login);
        return employee != null ? employee : find("employees", "phone", login);
    }

    private Map<String, Object> publicCopy(Map<String, Object> row) {
        Map<String, Object> copy = new LinkedHashMap<>(row);
        copy.keySet().removeAll(PRIVATE);
        copy.put("class_name", s(find("classes", "class_id", s(row, "class_id")), "class_name"));
        copy.put("section_name", s(find("sections", "section_id", s(row, "section_id")), "section_name"));
        return copy;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> seedMap(String key) {
        return (Map<String, Object>) seed.get(key);
    }

    /** A student with the parent's details, as login, getchild and the class lists answer it. */
    private Map<String, Object> studentRecord(Map<String, Object> student) {
        Map<String, Object> parent = find("parents", "user_id", s(student, "parent_id"));
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("user_id", parent.get("user_id"));
        for (String key : PARENT_KEYS) record.put(key, parent.get(key));
        record.put("phone", parent.get("mobile"));
        record.put("email", parent.get("email"));
        record.put("parent_mobile", parent.get("mobile"));
        record.put("parent_email", parent.get("email"));
        record.putAll(publicCopy(student));
        record.putAll(seedMap("school"));
        record.put("id", student.get("stud_id"));
        record.put("student_id", student.get("stud_id"));
        record.put("student_name", s(student, "firstname") + " " + s(student, "lastname"));
        record.put("division_id", student.get("section_id"));
        record.put("birthdate", student.get("Date_of_birth"));
        record.put("student_profile", student.get("picture"));
        return record;
    }

    private Map<String, Object> employeeRecord(Map<String, Object> employee) {
        Map<String, Object> record = publicCopy(employee);
        record.putAll(seedMap("school"));
        return record;
    }

    private Object login(Map<String, String> f) {
        String username = s(f, "username");
        String password = s(f, "password");
        Map<String, Object> parent = parentByLogin(username);
        Map<String, Object> employee = employeeByLogin(username);
        Map<String, Object> user = parent != null ? parent : employee;
        if (user == null || password.isEmpty() || !password.equals(s(user, "password"))) {
            return failure("Invalid username or password");
        }
        if (!s(f, "tocken").isEmpty()) user.put("device_token", f.get("tocken"));
        Map<String, Object> answer = success(listOf(parent != null
                ? studentRecord(list(parent.get("children")).get(0)) : employeeRecord(employee)));
        answer.put("Msg", parent != null ? "Student" : "Employee");
        return answer;
    }

    private Object attendance(String endpoint, Map<String, Object> student) {
        if (student == null) return failure("Unknown student");
        List<Map<String, Object>> days = sorted(rows("attendance", Collections.singletonMap("student_id", student.get("stud_id")),
                "student_id"), "attendance_date");
        if (endpoint.equals("parent_view_attendance.php")) {
            return success(days.stream().map(d -> {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", student.get("stud_id"));
                row.put("attendance_date", d.get("attendance_date"));
                row.put("attendance_status", d.get("attendance_status"));
                return row;
            }).collect(Collectors.toList()));
        }
        long present = days.stream().filter(d -> s(d, "attendance_status").equalsIgnoreCase("P")).count();
        long absent = days.stream().filter(d -> s(d, "attendance_status").equalsIgnoreCase("A")).count();
        List<Map<String, Object>> counts = new ArrayList<>();
        String[][] statuses = {{"P", String.valueOf(present)}, {"A", String.valueOf(absent)},
                {"L", String.valueOf(days.size() - present - absent)}};
        for (String[] status : statuses) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", student.get("stud_id"));
            row.put("attendance_status", status[0]);
            row.put("message", status[1]);
            counts.add(row);
        }
        return success(counts);
    }

    private Object addAttendance(Map<String, String> f) {
        String missing = missing(f, "current_date", "class_id", "section_id", "student_data");
        if (missing != null) return failure(missing);
        if (!knownClass(f)) return failure("Unknown class or section");
        Map<String, Object> marks;
        try {
            marks = SchoolServer.GSON.fromJson(f.get("student_data"), new TypeToken<Map<String, Object>>() { }.getType());
        } catch (JsonParseException e) {
            marks = null;
        }
        if (marks == null) return failure("Invalid student_data");
        for (String id : marks.keySet()) {
            Map<String, Object> student = find("students", "stud_id", id);
            if (student == null || !s(student, "class_id").equals(f.get("class_id")) || !s(student, "section_id").equals(f.get("section_id"))) {
                return failure("Unknown student " + id + " in this class");
            }
        }
        int present = 0, absent = 0, leave = 0;
        List<Map<String, Object>> days = table("attendance");
        for (Map.Entry<String, Object> mark : marks.entrySet()) {
            String status = String.valueOf(mark.getValue());
            days.removeIf(d -> s(d, "student_id").equals(mark.getKey()) && s(d, "attendance_date").equals(f.get("current_date")));
            Map<String, Object> day = new LinkedHashMap<>();
            day.put("student_id", mark.getKey());
            day.put("attendance_date", f.get("current_date"));
            day.put("attendance_status", status);
            day.put("class_id", f.get("class_id"));
            day.put("section_id", f.get("section_id"));
            day.put("subject_id", s(f, "subject_id"));
            day.put("user_id", s(f, "user_id"));
            days.add(day);
            if (status.equalsIgnoreCase("P")) present++;
            else if (status.equalsIgnoreCase("A")) absent++;
            else leave++;
        }
        Map<String, Object> counts = new LinkedHashMap<>();
        counts.put("No_of_present", present);
        counts.put("No_of_absent", absent);
        counts.put("No_of_onleave", leave);
        return success(listOf(counts));
    }

    private Object fees(String endpoint, Map<String, Object> student) {
        if (student == null) return failure("Unknown student");
        Map<String, Object> fee = find("fees", "student_id", s(student, "stud_id"));
        if (fee == null) return success(new ArrayList<>());
        List<Map<String, Object>> installments = list(fee.get("installments"));
        long total = 0, paid = 0;
        Map<String, Object> next = null;
        for (Map<String, Object> installment : installments) {
            long amount = Long.parseLong(s(installment, "amount"));
            total += amount;
            if (installment.get("paid_on") != null) paid += amount;
            else if (next == null) next = installment;
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = 0; i < installments.size(); i++) {
            Map<String, Object> installment = installments.get(i);
            if (endpoint.equals("maxfees.php") && installment != (next != null ? next : installments.get(installments.size() - 1))) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", String.valueOf(i + 1));
            row.put("student_id", student.get("stud_id"));
            row.put("total_fees", String.valueOf(total));
            row.put("Paid_fees", String.valueOf(paid));
            row.put("Balence_fees", String.valueOf(total - paid));
            if (next != null) row.put("next_installment_date", s(next, "due_date").replace('-', '/'));
            row.put("installments_amount", installment.get("amount"));
            row.put("installments_date", installment.get("paid_on"));
            row.put("due_date", installment.get("due_date"));
            rows.add(row);
        }
        return success(rows);
    }

    private List<Map<String, Object>> markRows(String table, String studentId, String examType) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> exam : table(table)) {
            if (!s(exam, "student_id").equals(studentId)) continue;
            @SuppressWarnings("unchecked")
            Map<String, Object> obtained = (Map<String, Object>) exam.get("obtained");
            for (Map.Entry<String, Object> subject : obtained.entrySet()) {
                Map<String, Object> row = new LinkedHashMap<>();
                String id = String.valueOf(rows.size() + 1);
                row.put("id", id);
                row.put(examType == null ? "exam_id" : "Quater_exam_id", id);
                row.put("student_id", studentId);
                if (examType != null) row.put("exam_type", exam.get(examType));
                row.put("exam_month", exam.get("exam_month"));
                row.put("exam_week", exam.get("exam_week"));
                row.put("subject_name", subject.getKey());
                row.put("Obtained_marks", subject.getValue());
                row.put("Min_marks", exam.get("min"));
                row.put("max_marks", exam.get("max"));
                if (examType == null) row.put("grade", grade(subject.getValue(), exam));
                row.put("exam", exam.get("exam"));
                rows.add(row);
            }
        }
        return rows;
    }

    private static String grade(Object obtained, Map<String, Object> exam) {
        int marks = Integer.parseInt(obtained.toString());
        int percent = marks * 100 / Integer.parseInt(s(exam, "max"));
        if (marks < Integer.parseInt(s(exam, "min"))) return "F";
        return percent >= 90 ? "A+" : percent >= 75 ? "A" : percent >= 60 ? "B" : percent >= 45 ? "C" : "D";
    }

    private Object marks(String endpoint, Map<String, Object> student) {
        if (student == null) return failure("Unknown student");
        List<Map<String, Object>> rows = markRows("marks", s(student, "stud_id"), "semester");
        Map<String, Object> answer = success(null);
        if (endpoint.equals("pcmb.php")) answer.put("Weekyexam", markRows("weekly", s(student, "stud_id"), null));
        for (String exam : new String[] {"Internal1", "Internal2", "final"}) {
            for (String[] term : new String[][] {{"Semester 1", "WINTER"}, {"Semester 2", "SUMMER"}}) {
                answer.put(exam + "_" + term[1], rows.stream().filter(r -> r.get("exam").equals(exam) && r.get("exam_type").equals(term[0]))
                        .collect(Collectors.toList()));
            }
        }
        if (endpoint.equals("marks.php")) {
            answer.put("result", rows.stream().filter(r -> r.get("exam").equals("final")).collect(Collectors.toList()));
        }
        return answer;
    }

    private Object week(Map<String, String> f) {
        Map<String, Object> student = student(f.get("student_id"));
        if (student == null) return failure("Unknown student");
        String missing = missing(f, "month", "week");
        if (missing != null) return failure(missing);
        return success(markRows("weekly", s(student, "stud_id"), null).stream()
                .filter(r -> s(r, "exam_month").equalsIgnoreCase(f.get("month")) && s(r, "exam_week").equalsIgnoreCase(f.get("week")))
                .collect(Collectors.toList()));
    }

    private Map<String, Object> leaveRecord(Map<String, Object> leave) {
        Map<String, Object> record = publicCopy(leave);
        Map<String, Object> student = find("students", "stud_id", s(leave, "student_id"));
        record.put("student_name", s(student, "firstname") + " " + s(student, "lastname"));
        return record;
    }

    private List<Map<String, Object>> leaves(String key, Object value) {
        return rows("leaves", Collections.singletonMap(key, value), key).stream().map(this::leaveRecord).collect(Collectors.toList());
    }

    private Object requestLeave(Map<String, String> f) {
        Map<String, Object> student = student(f.get("student_id"));
        if (student == null) return failure("Unknown student");
        String missing = missing(f, "leave_from", "leave_to", "reason");
        if (missing != null) return failure(missing);
        List<Map<String, Object>> leaves = table("leaves");
        Map<String, Object> leave = new LinkedHashMap<>();
        leave.put("id", nextId(leaves, "id"));
        leave.put("student_id", student.get("stud_id"));
        leave.put("class_id", student.get("class_id"));
        leave.put("section_id", student.get("section_id"));
        for (String key : new String[] {"leave_from", "leave_to", "reason"}) leave.put(key, f.get(key));
        leave.put("status", "pending");
        leave.put("created_at", s(f, "created_at"));
        leave.put("user_id", s(f, "user_id"));
        leaves.add(leave);
        return success(listOf(leaveRecord(leave)));
    }

    private Object leaveStatus(Map<String, String> f) {
        Map<String, Object> leave = find("leaves", "id", f.get("leave_id"));
        if (leave == null) return failure("Unknown leave request");
        String status = s(f, "status").toLowerCase();
        if (!status.startsWith("accept") && !status.startsWith("reject")) return failure("Unknown status " + f.get("status"));
        leave.put("status", status.startsWith("accept") ? "accepted" : "rejected");
        leave.put("updated_at", s(f, "created_at"));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("leave_id", leave.get("id"));
        result.put("status", leave.get("status"));
        return success(listOf(result));
    }

    private Object feedback(Map<String, String> f) {
        String missing = missing(f, "subject", "message");
        if (missing != null) return failure(missing);
        if (!knownUser(f.get("student_id")) && !knownUser(f.get("user_id"))) return failure("Unknown user");
        List<Map<String, Object>> feedback = table("feedback");
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("feedback_id", nextId(feedback, "feedback_id"));
        for (String key : new String[] {"student_name", "subject", "message", "user_id", "student_id", "created_at"}) row.put(key, s(f, key));
        feedback.add(row);
        return success(listOf(row.get("feedback_id")));
    }

    private Object changePassword(Map<String, Object> user, Map<String, String> f) {
        if (user == null) return failure("Unknown user");
        String missing = missing(f, "current_password", "new_password");
        if (missing != null) return failure(missing);
        if (!f.get("current_password").equals(s(user, "password"))) return failure("Current password is wrong");
        user.put("password", f.get("new_password"));
        return success(new ArrayList<>());
    }

    private Map<String, Object> userByMobile(String mobile) {
        Map<String, Object> parent = find("parents", "mobile", mobile);
        return parent != null ? parent : find("employees", "phone", mobile);
    }

    private Object requestOtp(String mobile) {
        if (userByMobile(mobile) == null) return reply("message", "Mobile number is not registered");
        String code = String.format("%06d", random.nextInt(1000000));
        issuedOtps.put(mobile, code);
        pendingOtps.put(mobile, code);
        System.out.println("School stand-in server: OTP for " + mobile + " is " + code);
        return reply("message", "Success");
    }

    private Object resetPassword(Map<String, String> f) {
        String missing = missing(f, "mobile", "otp", "password");
        if (missing != null) return reply("message", missing);
        Map<String, Object> user = userByMobile(f.get("mobile"));
        if (user == null || !f.get("otp").trim().equals(pendingOtps.get(f.get("mobile")))) return reply("message", "Invalid OTP");
        pendingOtps.remove(f.get("mobile"));
        user.put("password", f.get("password"));
        return reply("message", "Success");
    }

    private Object upload(Map<String, Object> owner, String kind, String idKey, String picture) {
        if (owner == null) return reply("response", "Unknown " + kind);
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(picture == null ? "" : picture.trim());
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        if (bytes.length == 0) return reply("response", "Invalid picture");
        boolean png = bytes.length > 3 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G';
        String name = "profile/" + kind + s(owner, idKey) + "_" + (uploads.size() + 1) + (png ? ".png" : ".jpg");
        uploads.put(name, bytes);
        owner.put("picture", name);
        Map<String, Object> answer = reply("response", "Success");
        answer.put("student_id", owner.get(idKey));
        answer.put("picture", name);
        return answer;
    }
}
