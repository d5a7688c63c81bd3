// Android build steps that plain Maven lacks, run by gmavenplus in generate-sources:
// 1. the sources listed in build/in-build.txt are linked under target/src-in-build;
// 2. the AAR dependencies' whole graphs are resolved, unpacked, and their jars put on the class paths;
// 3. Debian's aapt builds the resources apk and the R classes from src/main/res and the libraries' res;
// 4. Robolectric's test_config.properties points at the manifest and that apk.
import groovy.json.JsonSlurper
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.util.zip.ZipFile
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.project.MavenProject
import org.eclipse.aether.DefaultRepositorySystemSession
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.collection.CollectRequest
import org.eclipse.aether.graph.Dependency
import org.eclipse.aether.resolution.ArtifactRequest
import org.apache.maven.artifact.versioning.ComparableVersion

def base = project.basedir.toPath()
def out = Paths.get(project.build.directory)
def javaDir = base.resolve('src/main/java')

// ---------- 1. sources in the build ----------
def linked = out.resolve('src-in-build')
if (Files.exists(linked)) linked.toFile().deleteDir()
// -Din.build=FILE names another list, so that work on one part can compile apart from the rest
def lines = new File(session.userProperties['in.build'] ?: base.resolve('build/in-build.txt').toString()).readLines()*.trim().findAll { it && !it.startsWith('#') }
def includes = lines.findAll { !it.startsWith('!') }
def excludes = lines.findAll { it.startsWith('!') }.collect { it.substring(1) }
def matches = { String rel, List<String> pats -> pats.any { rel == it || rel.startsWith(it.endsWith('/') ? it : it + '/') } }
def inBuild = []
Files.walk(javaDir).withCloseable { s ->
    s.filter { Files.isRegularFile(it) && (it.toString().endsWith('.kt') || it.toString().endsWith('.java')) }.forEach { f ->
        def rel = javaDir.relativize(f).toString()
        if (matches(rel, includes) && !matches(rel, excludes)) inBuild << rel
    }
}
inBuild.each { rel ->
    def link = linked.resolve(rel)
    Files.createDirectories(link.parent)
    Files.createSymbolicLink(link, javaDir.resolve(rel))
}
log.info("android.groovy: ${inBuild.size()} source files in the build")

// ---------- 2. AAR graphs ----------
RepositorySystem system = session.container.lookup(RepositorySystem)
def repoSession = new DefaultRepositorySystemSession(session.repositorySession)
repoSession.dependencyGraphTransformer = null
def repos = project.remoteProjectRepositories

def newer = { String a, String b -> new ComparableVersion(a) > new ComparableVersion(b) }
def managed = [:]
project.dependencyManagement?.dependencies?.each { managed["${it.groupId}:${it.artifactId}"] = it.version }

def resolveFile = { String g, String a, String ext, String v ->
    try {
        system.resolveArtifact(repoSession, new ArtifactRequest(new DefaultArtifact(g, a, '', ext, v), repos, null)).artifact.file
    } catch (Exception ignored) { null }
}
def constraintCache = [:]
def constraintsOf = { String ga, String v ->
    constraintCache.computeIfAbsent("$ga:$v".toString()) {
        def (g, a) = ga.split(':')
        def f = resolveFile(g, a, 'module', v)
        def found = []
        if (f) new JsonSlurper().parse(f).variants?.each { variant ->
            variant.dependencyConstraints?.each { c ->
                def cv = c.version?.strictly ?: c.version?.requires
                if (cv) found << ["${c.group}:${c.module}".toString(), cv.toString()]
            }
        }
        found
    }
}
def rootDeps = { String scope -> project.dependencies.findAll { it.type == 'aar' && (scope == 'test' || it.scope != 'test') } }

def graphVersions = { List roots ->
    def versions = [:]
    boolean changed = true
    while (changed) {
        changed = false
        def request = new CollectRequest()
        request.repositories = repos
        roots.each { request.addDependency(new Dependency(new DefaultArtifact(it.groupId, it.artifactId, '', 'aar', it.version), 'compile')) }
        versions.each { ga, v ->
            def (g, a) = ga.split(':')
            request.addManagedDependency(new Dependency(new DefaultArtifact(g, a, '', 'jar', v), 'compile'))
        }
        def seen = new HashSet()
        def walk
        walk = { node ->
            node.children.each { child ->
                def d = child.dependency
                if (d.optional || d.scope in ['test', 'provided', 'system']) return
                def art = d.artifact
                def ga = "${art.groupId}:${art.artifactId}".toString()
                def v = managed[ga] ?: art.version
                if (!versions[ga] || newer(v, versions[ga])) { versions[ga] = v; changed = true }
                if (seen.add("$ga:${art.version}".toString())) walk(child)
            }
        }
        def root
        try {
            root = system.collectDependencies(repoSession, request).root
        } catch (org.eclipse.aether.collection.DependencyCollectionException e) {
            // an exact range such as [1.5.0] that the registry no longer serves: the next round
            // manages that artifact to the version the rest of the graph asks for
            root = e.result.root
        }
        walk(root)
        roots.each { r ->
            def ga = "${r.groupId}:${r.artifactId}".toString()
            if (!versions[ga] || newer(r.version, versions[ga])) { versions[ga] = r.version; changed = true }
        }
        boolean raised = true
        while (raised) {
            raised = false
            versions.keySet().toList().each { ga ->
                constraintsOf(ga, versions[ga]).each { cga, cv ->
                    [cga, cga + '-android'].each { target ->
                        if (versions[target] && !managed[target] && newer(cv, versions[target])) {
                            versions[target] = cv; raised = true; changed = true
                        }
                    }
                }
            }
        }
    }
    versions
}

def aarDir = out.resolve('aars')
def existing = project.artifacts.collectEntries { ["${it.groupId}:${it.artifactId}".toString(), it] }
def added = []
def libraries = []   // [package, resDir, rTxt]
def handler = new DefaultArtifactHandler('jar')
handler.addedToClasspath = true
def addJar = { String g, String a, String v, String scope, String classifier, File file ->
    def art = new org.apache.maven.artifact.DefaultArtifact(g, a, v, scope, 'jar', classifier, handler)
    art.file = file
    added << art
}
def unpack = { String g, String a, String v, File aar, String scope ->
    def dir = aarDir.resolve("$g-$a-$v").toFile()
    if (!dir.exists()) {
        dir.mkdirs()
        new ZipFile(aar).withCloseable { zip ->
            zip.entries().each { e ->
                def target = new File(dir, e.name)
                if (e.directory) { target.mkdirs(); return }
                target.parentFile.mkdirs()
                target.withOutputStream { o -> zip.getInputStream(e).withCloseable { o << it } }
            }
        }
    }
    def classes = new File(dir, 'classes.jar')
    if (classes.exists()) addJar(g, a, v, scope, null, classes)
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { addJar(g, a, v, scope, 'libs-' + it.name - '.jar', it) }
    def manifest = new File(dir, 'AndroidManifest.xml')
    def res = new File(dir, 'res')
    if (manifest.exists() && res.exists() && res.list().length > 0) {
        def pkg = new groovy.xml.XmlSlurper().parse(manifest).@package.toString()
        libraries << [pkg, res, new File(dir, 'R.txt'), "$g-$a".toString()]
    }
}
def compileVersions = graphVersions(rootDeps('compile'))
def testVersions = graphVersions(rootDeps('test'))
def scopes = [:]
testVersions.each { ga, v -> scopes[ga] = compileVersions.containsKey(ga) ? 'compile' : 'test' }
def chosen = testVersions + compileVersions
chosen.each { ga, v ->
    if (existing.containsKey(ga) && existing[ga].type != 'aar') return
    def (g, a) = ga.split(':')
    def aar = resolveFile(g, a, 'aar', v)
    if (aar) { unpack(g, a, v, aar, scopes[ga]); return }
    def jar = resolveFile(g, a, 'jar', v)
    if (jar) addJar(g, a, v, scopes[ga], null, jar)
}
// AARs that Maven itself resolved (declared roots, or brought by a jar such as Robolectric)
existing.values().findAll { it.type == 'aar' || it.file?.name?.endsWith('.aar') }.each { art ->
    def ga = "${art.groupId}:${art.artifactId}".toString()
    if (!chosen.containsKey(ga)) unpack(art.groupId, art.artifactId, art.version, art.file, art.scope)
}
def field = MavenProject.getDeclaredField('resolvedArtifacts')
field.accessible = true
def kept = (field.get(project) ?: project.artifacts).findAll { !(it.type == 'aar' || it.file?.name?.endsWith('.aar')) }
def keptGa = kept.collect { "${it.groupId}:${it.artifactId}".toString() } as Set
def all = new LinkedHashSet(kept)
added.each { if (!keptGa.contains("${it.groupId}:${it.artifactId}".toString()) || it.classifier) all << it }
project.resolvedArtifacts = all
log.info("android.groovy: ${added.size()} jars from AAR graphs, ${libraries.size()} libraries with resources")

// ---------- 3. resources ----------
def frameworkApk = '/usr/share/android-framework-res/framework-res.apk'
def frameworkAttrs = new HashSet()
def dump = ['aapt', 'dump', 'resources', frameworkApk].execute()
def dumpText = new StringBuilder()
dump.waitForProcessOutput(dumpText, new StringBuilder())
dumpText.eachLine { l -> def m = l =~ /spec resource 0x\w+ android:attr\/(\w+)/; if (m.find()) frameworkAttrs << m.group(1) }

def libResRoot = out.resolve('lib-res').toFile()
libResRoot.deleteDir()
def libResDirs = []
libraries.each { pkg, File res, File rTxt, String name ->
    def copy = new File(libResRoot, "$name/res")
    def macros = [:]
    def newIds = new TreeSet()
    res.eachFileRecurse { f -> if (f.name.endsWith('.xml')) {
        def t = f.getText('UTF-8')
        (t =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { macros[it[1]] = it[2].trim() }
    } }
    res.eachDir { dir ->
        def v = (dir.name =~ /-v(\d+)/)
        if (v.find() && v.group(1).toInteger() >= 30) return
        dir.eachFile { f ->
            def target = new File(copy, "${dir.name}/${f.name}")
            target.parentFile.mkdirs()
            if (!f.name.endsWith('.xml')) { Files.copy(f.toPath(), target.toPath()); return }
            def t = f.getText('UTF-8')
            t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            macros.each { m, value -> t = t.replace("@macro/$m", value) }
            t = t.replaceAll(/(?s)<macro name="[^"]+">.*?<\/macro>/, '')
            t = t.replaceAll(/<attr\b[^>]*name="android:[^>]*>/) { tag -> tag.replaceAll(/\s+format="[^"]*"/, '') }
            t = t.replaceAll(/<dimen name="([^"]+)">([^<]*%)<\/dimen>/, '<item type="dimen" name="$1">$2</item>')
            // attributes that the API 29 framework lacks: declared under a plain name, dropped where set
            t = t.replaceAll(/<attr name="android:(\w+)"\s*\/>/) { whole, n -> frameworkAttrs.contains(n) ? whole : "<attr name=\"android_$n\" format=\"float\"/>" }
            t = t.replaceAll(/\s+android:(\w+)="[^"]*"/) { whole, n -> frameworkAttrs.contains(n) ? whole : '' }
            (t =~ /@\+id\/(\w+)/).each { newIds << it[1] }
            target.setText(t, 'UTF-8')
        }
    }
    if (newIds) {
        def ids = new File(copy, 'values/zz_declared_ids.xml')
        ids.parentFile.mkdirs()
        ids.setText('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + newIds.collect { "    <item type=\"id\" name=\"$it\"/>" }.join('\n') + '\n</resources>\n', 'UTF-8')
    }
    libResDirs << copy
}

def genDir = out.resolve('generated-sources/r')
genDir.toFile().deleteDir()
Files.createDirectories(genDir)
def appPackage = 'com.quaredor.unity'
def keptR = ['androidx.cardview', 'androidx.navigation.common', 'coil.base', 'com.android.billingclient'] as Set
def ownPackages = project.properties['android.rPackages'].split(',')*.trim()
def libPackages = libraries.collect { it[0] }.findAll { !keptR.contains(it) && it != appPackage }.unique()
def apk = out.resolve('resources.ap_').toFile()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', base.resolve('src/main/AndroidManifest.xml').toString(), '-I', frameworkApk,
           '-S', base.resolve('src/main/res').toString()]
libResDirs.each { cmd += ['-S', it.toString()] }
if (Files.isDirectory(base.resolve('src/main/assets'))) cmd += ['-A', base.resolve('src/main/assets').toString()]
cmd += ['-J', genDir.toString(), '-F', apk.toString(), '--extra-packages', (ownPackages + libPackages).unique().join(':')]
def proc = cmd.execute()
def aaptOut = new StringBuilder(), aaptErr = new StringBuilder()
proc.consumeProcessOutput(aaptOut, aaptErr)
if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed:\n$aaptErr")

// Each R but the app's keeps only the symbols it needs: a library's own (its R.txt), the project's
// packages those that the sources in the build name. javac is much faster for it.
def fullR = genDir.resolve(appPackage.replace('.', '/') + '/R.java').toFile().text
def symbols = [:]   // type -> [name: statement]
def clean = fullR.replaceAll(/(?s)\/\*.*?\*\//, '')
(clean =~ /(?s)public static final class (\w+) \{(.*?)\n    \}/).each { m ->
    def stmts = [:]
    (m[2] =~ /(?s)public static final int(\[\])? (\w+)\s*=\s*(.*?);/).each { s -> stmts[s[2]] = s[0] }
    symbols[m[1]] = stmts
}
def used = [:].withDefault { new HashSet() }
inBuild.each { rel ->
    (javaDir.resolve(rel).toFile().text =~ /\bR\.(\w+)\.(\w+)/).each { used[it[1]] << it[2] }
}
def writeR = { String pkg, Map wanted ->
    def sb = new StringBuilder("/* Generated from the app's R by build/android.groovy. */\npackage $pkg;\n\npublic final class R {\n")
    symbols.each { type, stmts ->
        def names = stmts.keySet().findAll { n -> wanted[type]?.contains(n) || (type == 'styleable' && wanted[type]?.any { n.startsWith(it + '_') }) }
        if (!names) return
        sb << "    public static final class $type {\n"
        names.each { sb << '        ' << stmts[it] << '\n' }
        sb << '    }\n'
    }
    sb << '}\n'
    genDir.resolve(pkg.replace('.', '/') + '/R.java').toFile().text = sb.toString()
}
ownPackages.findAll { it != appPackage }.each { writeR(it, used) }
libraries.each { pkg, res, File rTxt, name ->
    if (!libPackages.contains(pkg) || !rTxt.exists()) return
    def wanted = [:].withDefault { new HashSet() }
    rTxt.eachLine { l -> def p = l.split(' '); if (p.length >= 3) wanted[p[1]] << p[2] }
    writeR(pkg, wanted)
}
project.addCompileSourceRoot(genDir.toString())
// stubs/main: stand-ins compiled with the app; stubs/test: stand-ins that only the tests and the start use
if (Files.isDirectory(base.resolve('stubs/main'))) project.addCompileSourceRoot(base.resolve('stubs/main').toString())
if (Files.isDirectory(base.resolve('stubs/test'))) project.addTestCompileSourceRoot(base.resolve('stubs/test').toString())

// ---------- 4. Robolectric ----------
def config = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_merged_manifest=${base.resolve('src/main/AndroidManifest.xml')}\n" +
        "android_resource_apk=${apk}\nandroid_custom_package=$appPackage\n"
