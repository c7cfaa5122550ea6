// Runs in phase "generate-sources" (gmavenplus-plugin, goal execute), before aapt.groovy.
// The one list of excluded sources: build/excluded-sources.txt holds paths or globs relative to
// src/main/java (one a line, '#' starts a comment; '**' crosses folders, '*' does not). The build
// compiles a mirror of src/main/java without them (target/src-main, symbolic links to the real
// files) plus the library stand-ins under stubs/android; stubs/backend (servers) goes to the tests.
import java.nio.file.Files
import java.nio.file.Path
import java.util.regex.Pattern

File base = project.basedir
File src = new File(base, 'src/main/java')
File mirror = new File(project.build.directory, 'src-main')
File listFile = new File(base, 'build/excluded-sources.txt')

def toRegex = { String glob ->
    StringBuilder sb = new StringBuilder()
    for (int i = 0; i < glob.length(); i++) {
        char c = glob.charAt(i)
        if (c == '*' && i + 1 < glob.length() && glob.charAt(i + 1) == '*') { sb.append('.*'); i++ }
        else if (c == '*') sb.append('[^/]*')
        else if (c == '?') sb.append('[^/]')
        else sb.append(Pattern.quote(c as String))
    }
    Pattern.compile(sb.toString())
}
List<Pattern> excluded = (listFile.exists() ? listFile.readLines() : [])
        .collect { it.replaceAll(/#.*/, '').trim() }.findAll { it }.collect { toRegex(it) }

Set<String> wanted = new HashSet()
Path srcPath = src.toPath()
src.eachFileRecurse { f ->
    if (!f.isFile()) return
    String rel = srcPath.relativize(f.toPath()).toString().replace('\\', '/')
    if (!excluded.any { it.matcher(rel).matches() }) wanted << rel
}
// drop links that are no longer wanted, add the missing ones
int removed = 0, added = 0
if (mirror.exists()) {
    mirror.eachFileRecurse { f ->
        if (Files.isSymbolicLink(f.toPath())) {
            String rel = mirror.toPath().relativize(f.toPath()).toString().replace('\\', '/')
            if (!wanted.contains(rel)) { f.delete(); removed++ }
        }
    }
}
wanted.each { rel ->
    File link = new File(mirror, rel)
    if (!Files.isSymbolicLink(link.toPath())) {
        link.parentFile.mkdirs()
        Files.createSymbolicLink(link.toPath(), new File(src, rel).toPath().toAbsolutePath())
        added++
    }
}
// classes of sources that left the build must not stay in target/classes, where the compilers
// would still find them: a changed set of sources starts from empty class folders
if (added || removed) ['classes', 'test-classes'].each { new File(project.build.directory, it).deleteDir() }
project.compileSourceRoots.remove(src.absolutePath)
project.addCompileSourceRoot(mirror.absolutePath)
File stubs = new File(base, 'stubs/android')
if (stubs.isDirectory()) project.addCompileSourceRoot(stubs.absolutePath)
File backend = new File(base, 'stubs/backend')
if (backend.isDirectory()) project.addTestCompileSourceRoot(backend.absolutePath)
log.info("sources: ${wanted.size()} files of src/main/java compiled, ${excluded.size()} exclusion patterns " +
        "(${added} links added, ${removed} removed)")
